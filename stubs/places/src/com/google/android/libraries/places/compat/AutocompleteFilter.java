// Stand-in for the Places SDK compat library's AutocompleteFilter (Places needs Google's server): a place-type filter; callers pass none.
package com.google.android.libraries.places.compat;

public final class AutocompleteFilter {

    private AutocompleteFilter() {
    }
}
