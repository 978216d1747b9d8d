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

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.registry.ScopeRegistry;

import kotlin.collections.CollectionsKt;

/**
 * Declares the view models as factory definitions.
 */
public final class PrimaryBindingLambda extends Lambda<Unit> implements Function1<Module,
        Unit> {
    /**
     * Single shared instance used when building the primary binding.
     */
    public static final PrimaryBindingLambda INSTANCE =
            new PrimaryBindingLambda();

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
        FeedbackViewModelFactory zSFeedbackViewModel2 = FeedbackViewModelFactory.INSTANCE;
        BeanDefinition zSFeedbackViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ZSFeedbackViewModel.class), null, zSFeedbackViewModel2, kind, CollectionsKt.emptyList());
        // These are indexed as factories, unlike the single repository definitions.
        $receiver.indexPrimaryType(new FactoryInstanceFactory<>(zSFeedbackViewModel));

        SplashViewModelFactory zSSplashViewModel2 = SplashViewModelFactory.INSTANCE;
        BeanDefinition zSSplashViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ZSSplashViewModel.class), null, zSSplashViewModel2, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new FactoryInstanceFactory<>(zSSplashViewModel));


        MainViewModelFactory windowsViewModel2 = MainViewModelFactory.INSTANCE;
        BeanDefinition windowsViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ZSMainViewModel.class), null, windowsViewModel2, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new FactoryInstanceFactory<>(windowsViewModel));


        WeatherViewModelFactory calendarViewModel2 = WeatherViewModelFactory.INSTANCE;
        BeanDefinition calendarViewModel = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ZSWeatherViewModel.class), null, calendarViewModel2, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new FactoryInstanceFactory<>(calendarViewModel));
        // Returns Unit because the Function1 contract requires a result.
        return Unit.INSTANCE;
    }

    public PrimaryBindingLambda() {
        // Arity 1 matches the single Module argument.
        super(1);
    }
}
