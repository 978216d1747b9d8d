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

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.registry.ScopeRegistry;

import kotlin.collections.CollectionsKt;

/**
 * Declares the data source and repositories as single instances.
 */
public final class SecondaryBindingLambda extends Lambda<Unit> implements Function1<Module,
        Unit> {
    /**
     * Single shared instance, so the module can reuse this lambda instead of creating a new one.
     */
    public static final SecondaryBindingLambda INSTANCE =
            new SecondaryBindingLambda();

    /**
     * Adds five definitions to the given module, all of Kind.Singleton, so each bound type resolves
     * to one shared instance.
     */
    @Override
    public Unit invoke(Module $receiver) {
        Kind kind = Kind.Singleton;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        // Each block keys a definition by the class passed to Reflection, with its factory
        // instance and kind, before adding it to the module.
        RemoteDataSourceFactory remoteDataSourceFactory = RemoteDataSourceFactory.INSTANCE;
        BeanDefinition zSRemoteDataSource = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ZSRemoteDataSource.class), null, remoteDataSourceFactory, kind, CollectionsKt.emptyList());
        // Every definition in this module is indexed as a single instance.
        $receiver.indexPrimaryType(new SingleInstanceFactory<>(zSRemoteDataSource));

        CalendarViewModelFactory addressRepositiory = CalendarViewModelFactory.INSTANCE;
        BeanDefinition feedbackRepositiory = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, addressRepositiory, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new SingleInstanceFactory<>(feedbackRepositiory));

        AddressViewModelFactory addressRepositiory2 = AddressViewModelFactory.INSTANCE;
        BeanDefinition addressRepositiory3 = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AddressRepository.class), null, addressRepositiory2, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new SingleInstanceFactory<>(addressRepositiory3));

        SettingsViewModelFactory addressRepositiory4 = SettingsViewModelFactory.INSTANCE;
        BeanDefinition settingsRepositiory = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, addressRepositiory4, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new SingleInstanceFactory<>(settingsRepositiory));

        CalendarViewModelFactory2 addressRepositiory5 = CalendarViewModelFactory2.INSTANCE;
        BeanDefinition weatherRepositiory = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WeatherRepository.class), null, addressRepositiory5, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new SingleInstanceFactory<>(weatherRepositiory));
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
