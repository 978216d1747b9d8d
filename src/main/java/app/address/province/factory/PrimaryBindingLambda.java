package app.address.province.factory;

import com.wx.calendar.swing.vm.ZSFeedbackViewModel;
import com.wx.calendar.swing.vm.ZSMainViewModel;
import com.wx.calendar.swing.vm.ZSSplashViewModel;
import com.wx.calendar.swing.vm.ZSWeatherViewModel;

import kotlin.jvm.internal.Reflection;

import app.support.helper.base.util.StringListFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;

import org.koin.core.definition.Options;

/**
 * Declares the view models as factory definitions.
 */
public final class PrimaryBindingLambda extends Lambda implements Function1<Module,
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
    public Unit invoke(Object obj) {
        Module $receiver = (Module) obj;
        Kind kind = Kind.Factory;
        Intrinsics.籲蠶鱅矡($receiver, "$receiver");

        // Each block follows the same order: define by class, attach factory, set kind, add with
        // options, then register.
        FeedbackViewModelFactory zSFeedbackViewModel2 = FeedbackViewModelFactory.INSTANCE;
        BeanDefinition zSFeedbackViewModel = new BeanDefinition<>(null, null,
                Reflection.蠶鱅鼕(ZSFeedbackViewModel.class));
        zSFeedbackViewModel.鬚鬚鷙貜籲(zSFeedbackViewModel2);
        zSFeedbackViewModel.setKind(kind);
        // These use the three-argument Options form, unlike the repository definitions.
        $receiver.蠶鱅鼕(zSFeedbackViewModel, new Options(false, false, 1));
        // Registration happens only after the definition has been added to the module.
        StringListFactory.register(zSFeedbackViewModel);

        SplashViewModelFactory zSSplashViewModel2 = SplashViewModelFactory.INSTANCE;
        BeanDefinition zSSplashViewModel = new BeanDefinition<>(null, null,
                Reflection.蠶鱅鼕(ZSSplashViewModel.class));
        zSSplashViewModel.鬚鬚鷙貜籲(zSSplashViewModel2);
        zSSplashViewModel.setKind(kind);
        $receiver.蠶鱅鼕(zSSplashViewModel, new Options(false, false, 1));
        StringListFactory.register(zSSplashViewModel);


        MainViewModelFactory windowsViewModel2 = MainViewModelFactory.INSTANCE;
        BeanDefinition windowsViewModel = new BeanDefinition<>(null, null,
                Reflection.蠶鱅鼕(ZSMainViewModel.class));
        windowsViewModel.鬚鬚鷙貜籲(windowsViewModel2);
        windowsViewModel.setKind(kind);
        $receiver.蠶鱅鼕(windowsViewModel, new Options(false, false, 1));
        StringListFactory.register(windowsViewModel);


        WeatherViewModelFactory calendarViewModel2 = WeatherViewModelFactory.INSTANCE;
        BeanDefinition calendarViewModel = new BeanDefinition<>(null, null,
                Reflection.蠶鱅鼕(ZSWeatherViewModel.class));
        calendarViewModel.鬚鬚鷙貜籲(calendarViewModel2);
        calendarViewModel.setKind(kind);
        $receiver.蠶鱅鼕(calendarViewModel, new Options(false, false, 1));
        StringListFactory.register(calendarViewModel);
        // Returns Unit because the Function1 contract requires a result.
        return Unit.INSTANCE;
    }

    public PrimaryBindingLambda() {
        // Arity 1 matches the single Module argument.
        super(1);
    }
}
