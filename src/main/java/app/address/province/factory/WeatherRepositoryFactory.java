/*
 * Builds a WeatherRepository for Koin by resolving a ZSRemoteDataSource from the scope it is
 * handed.
 */
package app.address.province.factory;

import repository.WeatherRepository;
import app.repository.datasource.ZSRemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WeatherRepositoryFactory extends Lambda<WeatherRepository> implements Function2<Scope, ParametersHolder, WeatherRepository> {
    public static final WeatherRepositoryFactory INSTANCE = new WeatherRepositoryFactory();

    public WeatherRepositoryFactory() {
        // Arity 2 mirrors the two Function2 arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WeatherRepository invoke(Scope receiver, ParametersHolder it) {
        // The default ZSRemoteDataSource binding is fetched, with null qualifier and parameters. A
        // new repository comes back on every call, and the ParametersHolder is unused.
        return new WeatherRepository(receiver.get(Reflection.getOrCreateKotlinClass(ZSRemoteDataSource.class), null, null));
    }
}
