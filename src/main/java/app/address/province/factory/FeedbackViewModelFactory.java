/*
 * Builds a ZSFeedbackViewModel for Koin from the FeedbackRepository resolved in the calling scope,
 * and keeps no state of its own.
 */
package app.address.province.factory;

import com.wx.calendar.swing.vm.ZSFeedbackViewModel;

import repository.FeedbackRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FeedbackViewModelFactory extends Lambda<ZSFeedbackViewModel> implements Function2<Scope, ParametersHolder, ZSFeedbackViewModel> {
    public static final FeedbackViewModelFactory INSTANCE = new FeedbackViewModelFactory();

    public FeedbackViewModelFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments of Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ZSFeedbackViewModel invoke(Scope receiver, ParametersHolder it) {
        // A null qualifier and null parameters request the default FeedbackRepository binding. The
        // ParametersHolder is ignored, and each call returns a new view model.
        return new ZSFeedbackViewModel(receiver.get(Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, null));
    }
}
