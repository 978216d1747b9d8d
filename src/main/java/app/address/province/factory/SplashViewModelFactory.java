/*
 * Koin definition lambda that returns a new ZSSplashViewModel on each call and reads neither the
 * scope nor the parameters.
 */
package app.address.province.factory;

import com.wx.calendar.swing.vm.ZSSplashViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SplashViewModelFactory extends Lambda<ZSSplashViewModel> implements Function2<Scope, ParametersHolder, ZSSplashViewModel> {
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    public SplashViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ZSSplashViewModel invoke(Scope receiver, ParametersHolder it) {
        // ViewModelBindingLambda registers this with Kind.Factory, so each lookup reaches this
        // line and gets its own instance.
        return new ZSSplashViewModel();
    }
}
