package unnamed;

import com.rennoren.client.data.entity.CountryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands itself to the loader and relays the country list or error message unchanged to the
 * listener. A click on a country asks the country screen to show its cities.
 */
public class CountryPresenter implements CountryView {

    public CountryView.CountryCallback listener;
    public RegistrationPresenter countryLoader;
    public List<CountryEntity> countries = new ArrayList<>();

    public CountryPresenter() {
        this(null);
    }

    public CountryPresenter(CountryView.CountryCallback listener) {
        this.listener = listener;
        this.countryLoader = new RegistrationPresenter(this);
    }

    public void attachView(CountryView.CountryCallback listener) {
        this.listener = listener;
    }

    public void detachView() {
        listener = null;
    }

    public void loadCountries() {
        countryLoader.load();
    }

    public void onCountriesLoaded(List<CountryEntity> list) {
        countries = list;
        if (listener != null) listener.onCountriesLoaded(list);
    }

    @Override
    public void onError(String message) {
        if (listener != null) listener.onError(message);
    }

    public void onCountryClick(int position) {
        if (listener instanceof ChooseCountryView) {
            ((ChooseCountryView) listener).showCityDialog(countries.get(position).getCities());
        }
    }
}
