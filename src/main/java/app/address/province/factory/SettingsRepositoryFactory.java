/*
 * Builds a SettingsRepository for Koin around the ZSRemoteDataSource resolved in the calling
 * scope, and keeps no fields.
 */
package app.address.province.factory;

import app.address.province.data.repository.SettingsRepository;
import app.repository.datasource.ZSRemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsRepositoryFactory extends Lambda<SettingsRepository> implements Function2<Scope, ParametersHolder, SettingsRepository> {
    /**
     * One shared instance is enough because invoke reads only its arguments.
     */
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        // Declares arity 2 to match Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SettingsRepository invoke(Scope receiver, ParametersHolder it) {
        // The data source is looked up with no qualifier or parameters. Each call yields a fresh
        // repository, and the ParametersHolder goes unused.
        return new SettingsRepository(receiver.get(Reflection.getOrCreateKotlinClass(ZSRemoteDataSource.class), null, null));
    }
}
