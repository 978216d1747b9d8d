/*
 * Acts as a Koin definition. Each invoke resolves the ZSRemoteDataSource from the given scope and
 * wraps it in a new AddressRepository. The call parameters are checked but never read.
 */
package app.address.province.factory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.address.province.data.repository.AddressRepository;
import app.repository.datasource.ZSRemoteDataSource;

// Two-argument definition lambda: builds an AddressRepository from the resolved ZSRemoteDataSource.
public final class AddressRepositoryFactory extends Lambda<AddressRepository> implements Function2<Scope, ParametersHolder, AddressRepository> {
    public static final AddressRepositoryFactory INSTANCE = new AddressRepositoryFactory();

    public AddressRepositoryFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments that Function2 passes to
        // invoke.
        super(2);
    }

    @Override
    public AddressRepository invoke(Scope $receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup by Kotlin class, with no qualifier and no parameters, so the scope's default
        // ZSRemoteDataSource binding is used.
        return new AddressRepository($receiver.get(Reflection.getOrCreateKotlinClass(ZSRemoteDataSource.class), null, null));
    }
}
