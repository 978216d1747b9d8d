package app.address.province.factory;

import java.util.List;

import org.koin.core.module.Module;

import app.support.helper.base.util.StringListFactory;

public final class ViewModelModules {
    public static final Module primaryBinding = StringListFactory.createBinding(false,
            false, PrimaryBindingLambda.INSTANCE, 3);
    public static final Module secondaryBinding = StringListFactory.createBinding(false,
            false, SecondaryBindingLambda.INSTANCE, 3);
    /**
     * Collects both modules so they are loaded together; the list order follows the declaration
     * order above.
     */
    public static final List<Module> allBindings = StringListFactory.asList(new Module[]{primaryBinding,
            secondaryBinding});
}
