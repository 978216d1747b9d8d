package app.address.province.factory;

import app.address.province.data.repository.AddressRepository;
import repository.FeedbackRepository;
import app.address.province.data.repository.SettingsRepository;
import repository.WeatherRepository;
import app.repository.datasource.ZSRemoteDataSource;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;

import org.koin.core.definition.Options;

/**
 * Declares the data source and repositories as single instances.
 */
public final class SecondaryBindingLambda extends Lambda implements Function1<Module,
        Unit> {
    /**
     * Single shared instance, so the module can reuse this lambda instead of creating a new one.
     */
    public static final SecondaryBindingLambda INSTANCE =
            new SecondaryBindingLambda();

    /**
     * Adds five definitions to the given module, all of Kind.Single, so each bound type resolves
     * to one shared instance.
     */
    @Override
    public Unit invoke(Object obj) {
        Module $receiver = (Module) obj;
        Kind kind = Kind.Single;
        Intrinsics.籲蠶鱅矡($receiver, "$receiver");

        // Each block keys a definition by the class passed to Reflection, attaches its factory
        // instance and sets the kind before adding it to the module.
        RemoteDataSourceFactory remoteDataSourceFactory = RemoteDataSourceFactory.INSTANCE;
        BeanDefinition zSRemoteDataSource = new BeanDefinition<>(null,
                null, Reflection.蠶鱅鼕(ZSRemoteDataSource.class));
        zSRemoteDataSource.鬚鬚鷙貜籲(remoteDataSourceFactory);
        zSRemoteDataSource.setKind(kind);
        // Both Options flags stay false for every definition in this module.
        $receiver.蠶鱅鼕(zSRemoteDataSource, new Options(false,
                false));

        CalendarViewModelFactory addressRepositiory = CalendarViewModelFactory.INSTANCE;
        BeanDefinition feedbackRepositiory = new BeanDefinition<>(null, null,
                Reflection.蠶鱅鼕(FeedbackRepository.class));
        feedbackRepositiory.鬚鬚鷙貜籲(addressRepositiory);
        feedbackRepositiory.setKind(kind);
        $receiver.蠶鱅鼕(feedbackRepositiory, new Options(false, false));

        AddressViewModelFactory addressRepositiory2 = AddressViewModelFactory.INSTANCE;
        BeanDefinition addressRepositiory3 = new BeanDefinition<>(null, null,
                Reflection.蠶鱅鼕(AddressRepository.class));
        addressRepositiory3.鬚鬚鷙貜籲(addressRepositiory2);
        addressRepositiory3.setKind(kind);
        $receiver.蠶鱅鼕(addressRepositiory3, new Options(false, false));

        SettingsViewModelFactory addressRepositiory4 = SettingsViewModelFactory.INSTANCE;
        BeanDefinition settingsRepositiory = new BeanDefinition<>(null, null,
                Reflection.蠶鱅鼕(SettingsRepository.class));
        settingsRepositiory.鬚鬚鷙貜籲(addressRepositiory4);
        settingsRepositiory.setKind(kind);
        $receiver.蠶鱅鼕(settingsRepositiory, new Options(false, false));

        CalendarViewModelFactory2 addressRepositiory5 = CalendarViewModelFactory2.INSTANCE;
        BeanDefinition weatherRepositiory = new BeanDefinition<>(null, null,
                Reflection.蠶鱅鼕(WeatherRepository.class));
        weatherRepositiory.鬚鬚鷙貜籲(addressRepositiory5);
        weatherRepositiory.setKind(kind);
        $receiver.蠶鱅鼕(weatherRepositiory, new Options(false, false));
        // Returns Unit because the Function1 contract requires a result.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single Module argument.
     */
    public SecondaryBindingLambda() {
        super(1);
    }
}
