// Stand-in for the Places SDK compat library's AutocompletePrediction (Places needs Google's server): one place suggested for a query.
package com.google.android.libraries.places.compat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {

    private final Place place;
    private final String query;

    AutocompletePrediction(Place place, String query) {
        this.place = place;
        this.query = query;
    }

    public String getPlaceId() {
        return place.getId();
    }

    /** The place's name, e.g. the street and number. */
    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return styled(place.getName().toString(), matchStyle);
    }

    /** The rest of the address after the name. */
    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        String full = place.getAddress().toString();
        String name = place.getName().toString();
        return styled(full.length() > name.length() ? full.substring(name.length() + 2) : "", matchStyle);
    }

    public CharSequence getFullText(CharacterStyle matchStyle) {
        return styled(place.getAddress().toString(), matchStyle);
    }

    /** Applies the style to the first place where the text contains the query, ignoring case. */
    private CharSequence styled(String text, CharacterStyle matchStyle) {
        String match = query.trim().toLowerCase(Locale.ROOT);
        int start = text.toLowerCase(Locale.ROOT).indexOf(match);
        if (matchStyle == null || match.isEmpty() || start < 0) return text;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(CharacterStyle.wrap(matchStyle), start, start + match.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public String toString() {
        return "AutocompletePrediction{" + place.getId() + ": " + place.getAddress() + "}";
    }
}
