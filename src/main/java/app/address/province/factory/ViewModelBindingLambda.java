package app.address.province.factory;

import com.wx.calendar.swing.vm.ZSFeedbackViewModel;
import com.wx.calendar.swing.vm.ZSMainViewModel;
import com.wx.calendar.swing.vm.ZSSplashViewModel;
import com.wx.calendar.swing.vm.ZSWeatherViewModel;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.registry.ScopeRegistry;

import kotlin.collections.CollectionsKt;

/**
 * Declares the view models as factory definitions.
 */
public final class ViewModelBindingLambda extends Lambda<Unit> implements Function1<Module,
        Unit> {
    /**
     * Single shared instance used when building the view model module.
     */
    public static final ViewModelBindingLambda INSTANCE =
            new ViewModelBindingLambda();

    /**
     * Adds four view model definitions of Kind.Factory, so every lookup builds a new instance
     * instead of reusing one.
     */
    @Override
    public Unit invoke(Module $receiver) {
        Kind kind = Kind.Factory;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        // Each block follows the same order: define by class with its factory and kind, then index
        // it in the module.
        BeanDefinition feedbackViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ZSFeedbackViewModel.class), null, FeedbackViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList());
        // These are indexed as factories, unlike the single repository definitions.
        $receiver.indexPrimaryType(new FactoryInstanceFactory<>(feedbackViewModel));

        BeanDefinition splashViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ZSSplashViewModel.class), null, SplashViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new FactoryInstanceFactory<>(splashViewModel));

        BeanDefinition mainViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ZSMainViewModel.class), null, MainViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new FactoryInstanceFactory<>(mainViewModel));

        BeanDefinition weatherViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ZSWeatherViewModel.class), null, WeatherViewModelFactory.INSTANCE, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new FactoryInstanceFactory<>(weatherViewModel));
        // Returns Unit because the Function1 contract requires a result.
        return Unit.INSTANCE;
    }

    public ViewModelBindingLambda() {
        // Arity 1 matches the single Module argument.
        super(1);
    }
}
