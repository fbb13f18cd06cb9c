package unnamed;

import com.rennoren.client.data.entity.CountryEntity;

import java.util.List;

/**
 * Owner of a RegistrationPresenter that loads the countries, and the listener it relays them to.
 */
public interface CountryView extends RegistrationPresenter.Owner {
    void onCountriesLoaded(List<CountryEntity> countries);

    void onError(String message);

    @Override
    default void showError(String error) {
        onError(error);
    }

    interface CountryCallback {
        void onCountriesLoaded(List<CountryEntity> countries);

        void onError(String message);
    }
}
