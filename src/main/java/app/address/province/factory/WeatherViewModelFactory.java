/*
 * Builds a ZSWeatherViewModel for Koin from the WeatherRepository in the calling scope, so a
 * WeatherRepository definition must exist in that scope.
 */
package app.address.province.factory;

import com.wx.calendar.swing.vm.ZSWeatherViewModel;

import repository.WeatherRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WeatherViewModelFactory extends Lambda<ZSWeatherViewModel> implements Function2<Scope, ParametersHolder, ZSWeatherViewModel> {
    public static final WeatherViewModelFactory INSTANCE = new WeatherViewModelFactory();

    public WeatherViewModelFactory() {
        // Arity 2 matches the Function2 signature.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ZSWeatherViewModel invoke(Scope receiver, ParametersHolder it) {
        // The repository is resolved without qualifier or parameters. Each call creates a new view
        // model, and the ParametersHolder is ignored.
        return new ZSWeatherViewModel(receiver.get(Reflection.getOrCreateKotlinClass(WeatherRepository.class), null, null));
    }
}
