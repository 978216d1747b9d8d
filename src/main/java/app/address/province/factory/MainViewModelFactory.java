/*
 * Koin definition that resolves ZSRemoteDataSource from the calling scope and passes it to a new
 * ZSMainViewModel. Each invoke yields a fresh view model, while INSTANCE itself holds nothing.
 */
package app.address.province.factory;

import com.wx.calendar.swing.vm.ZSMainViewModel;

import app.repository.datasource.ZSRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Two-argument definition lambda: builds a ZSMainViewModel from the resolved ZSRemoteDataSource.
public final class MainViewModelFactory extends Lambda<ZSMainViewModel> implements Function2<Scope, ParametersHolder, ZSMainViewModel> {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    public MainViewModelFactory() {
        // Arity 2 fits the two arguments, Scope and ParametersHolder, that invoke receives.
        super(2);
    }

    @Override
    public ZSMainViewModel invoke(Scope $receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Null qualifier and null parameters ask the scope for its unqualified ZSRemoteDataSource
        // definition.
        return new ZSMainViewModel($receiver.get(Reflection.getOrCreateKotlinClass(ZSRemoteDataSource.class), null, null));
    }
}
