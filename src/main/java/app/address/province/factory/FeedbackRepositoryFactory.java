/*
 * Koin definition that builds a new FeedbackRepository on each invoke. It takes the
 * ZSRemoteDataSource from the calling scope. The shared INSTANCE carries no state, so one object
 * can serve every call.
 */
package app.address.province.factory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import repository.FeedbackRepository;
import app.repository.datasource.ZSRemoteDataSource;

// Two-argument definition lambda: builds a FeedbackRepository from the resolved ZSRemoteDataSource.
public final class FeedbackRepositoryFactory extends Lambda<FeedbackRepository> implements Function2<Scope, ParametersHolder, FeedbackRepository> {
    public static final FeedbackRepositoryFactory INSTANCE = new FeedbackRepositoryFactory();

    public FeedbackRepositoryFactory() {
        // Declares two arguments, matching the Scope and ParametersHolder taken by invoke.
        super(2);
    }

    @Override
    public FeedbackRepository invoke(Scope $receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The holder passed as it only goes through the null check; the data source comes purely
        // from the scope.
        return new FeedbackRepository($receiver.get(Reflection.getOrCreateKotlinClass(ZSRemoteDataSource.class), null, null));
    }
}
