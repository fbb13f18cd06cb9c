package unnamed;

import com.rennoren.client.data.entity.CountryEntity;

import java.util.List;

/**
 * Hands itself to the loader and relays the country list or error message unchanged to the
 * listener.
 */
public class CountryPresenter implements CountryView {

    public CountryView.CountryCallback listener;
    public RegistrationPresenter countryLoader;

    public CountryPresenter(CountryView.CountryCallback listener) {
        this.listener = listener;
        this.countryLoader = new RegistrationPresenter(this);
    }

    public void loadCountries() {
        countryLoader.load();
    }

    public void onCountriesLoaded(List<CountryEntity> list) {
        listener.onCountriesLoaded(list);
    }

    @Override
    public void onError(String message) {
        listener.onError(message);
    }
}
