/*
 * Backs the country RecyclerView without keeping selection state of its own. The selected flag and
 * the chosen city live on the CountryEntity objects, and getSelectedCountry, setSelectedCity and
 * the row background all read them. setSelectedCountry restores a choice from an entity that need
 * not be in the list, matching it by ISO code.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.CityEntity;
import com.rennoren.client.data.entity.CountryEntity;
import com.rennoren.client.presentation.register_user.choose_country.ChooseCountryViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Countries with flag, name and calling code. A click selects the country before the listener
 * hears of it; the city picked afterwards is kept on the selected country.
 */
public class CountryAdapter extends RecyclerView.Adapter<ChooseCountryViewHolder> {

    public interface CountryClickListener extends ChooseCountryViewHolder.ItemClickListener {
    }

    public final CountryClickListener listener;
    public List<CountryEntity> countries = new ArrayList<>();

    public CountryAdapter(CountryClickListener listener) {
        this.listener = listener;
    }

    public void setCountries(List<CountryEntity> countries) {
        // A null list becomes an empty one. Otherwise the caller's list is kept by reference, so
        // the selection flags set here land on the caller's entities.
        this.countries = countries != null ? countries : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Selects the listed country with the same ISO code as the given one, with its city.
     */
    public void setSelectedCountry(CountryEntity selected) {
        for (CountryEntity country : countries) {
            // With a non-empty list, selected must be non-null, since its ISO code is read for
            // every country. A listed country with a null ISO code never matches and is
            // unselected. If several countries share the code, all of them are selected.
            if (country.getIsoCode() != null && country.getIsoCode().equals(selected.getIsoCode())) {
                country.setSelected();
                country.setSelectedCity(selected.getSelectedCity());
            } else {
                country.unSelected();
            }
        }
        notifyDataSetChanged();
    }

    public CountryEntity getSelectedCountry() {
        for (CountryEntity country : countries) {
            if (country.isSelected()) return country;
        }
        return null;
    }

    public void setSelectedCity(CityEntity city) {
        CountryEntity country = getSelectedCountry();
        // With no country selected, the city is dropped without notice.
        if (country != null) country.setSelectedCity(city);
    }

    public final void selectCountry(int position) {
        for (int i = 0; i < countries.size(); i++) {
            // Every other country is cleared, so after a tap exactly one is selected. A position
            // outside the list clears them all.
            if (i == position) countries.get(i).setSelected();
            else countries.get(i).unSelected();
        }
        notifyDataSetChanged();
    }

    @Override
    public ChooseCountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country, parent, false);
        return new ChooseCountryViewHolder(view, position -> {
            // Selection comes first, so a listener that calls getSelectedCountry already sees the
            // tapped country.
            selectCountry(position);
            listener.onItemClick(position);
        });
    }

    @Override
    public void onBindViewHolder(ChooseCountryViewHolder holder, int position) {
        CountryEntity country = countries.get(position);
        ImageLoader.load(holder.itemView.getContext(), country.getFlag(), holder.ivFlag);
        holder.tvName.setText(country.getName());
        // Example: a country code of 51 shows as +51. The code is printed as stored, so one that
        // already holds a plus would show two.
        holder.tvNumber.setText(String.format("+%s", country.getCountryCode()));
        holder.mainContainer.setBackgroundColor(country.isSelected()
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.light_grey)
                : android.graphics.Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}
