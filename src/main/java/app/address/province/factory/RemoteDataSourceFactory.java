/*
 * Koin definition lambda that builds a new ZSRemoteDataSource on each invocation and reads neither
 * the scope nor the parameters.
 */
package app.address.province.factory;

import app.repository.datasource.ZSRemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RemoteDataSourceFactory extends Lambda<ZSRemoteDataSource> implements Function2<Scope, ParametersHolder, ZSRemoteDataSource> {
    public static final RemoteDataSourceFactory INSTANCE = new RemoteDataSourceFactory();

    public RemoteDataSourceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ZSRemoteDataSource invoke(Scope receiver, ParametersHolder it) {
        // No lookup goes through receiver, so this definition depends on no other definition.
        return new ZSRemoteDataSource();
    }
}
