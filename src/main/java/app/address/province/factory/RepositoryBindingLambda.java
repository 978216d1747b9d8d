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

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.registry.ScopeRegistry;

import kotlin.collections.CollectionsKt;

/**
 * Declares the data source and repositories as single instances.
 */
public final class RepositoryBindingLambda extends Lambda<Unit> implements Function1<Module,
        Unit> {
    /**
     * Single shared instance, so the module can reuse this lambda instead of creating a new one.
     */
    public static final RepositoryBindingLambda INSTANCE =
            new RepositoryBindingLambda();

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
        BeanDefinition remoteDataSource = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ZSRemoteDataSource.class), null, RemoteDataSourceFactory.INSTANCE, kind, CollectionsKt.emptyList());
        // Every definition in this module is indexed as a single instance.
        $receiver.indexPrimaryType(new SingleInstanceFactory<>(remoteDataSource));

        BeanDefinition feedbackRepository = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, FeedbackRepositoryFactory.INSTANCE, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new SingleInstanceFactory<>(feedbackRepository));

        BeanDefinition addressRepository = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AddressRepository.class), null, AddressRepositoryFactory.INSTANCE, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new SingleInstanceFactory<>(addressRepository));

        BeanDefinition settingsRepository = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, SettingsRepositoryFactory.INSTANCE, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new SingleInstanceFactory<>(settingsRepository));

        BeanDefinition weatherRepository = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WeatherRepository.class), null, WeatherRepositoryFactory.INSTANCE, kind, CollectionsKt.emptyList());
        $receiver.indexPrimaryType(new SingleInstanceFactory<>(weatherRepository));
        // Returns Unit because the Function1 contract requires a result.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single Module argument.
     */
    public RepositoryBindingLambda() {
        super(1);
    }
}
