/*
 * Recent-search suggestions provider registered under a fixed authority in query-only mode;
 * SearchUtil reads the same AUTHORITY to build its query URI.
 */
package com.ralbenex.logodesign.utility.searchhistory;

import android.content.SearchRecentSuggestionsProvider;

/**
 * The provider for the recent search suggestions.
 */
public class SimpleSearchSuggestionsProvider extends SearchRecentSuggestionsProvider {
    public final static String AUTHORITY = "com.lyy.lantu.utility.searchhistory.SimpleSearchSuggestionsProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    /**
     * This logging tag.
     */
    private static final String LOG_TAG = "SimpleSearchSuggestionsProvider";


    public SimpleSearchSuggestionsProvider() {
        super();
        // Hands the authority and mode to the base class before it serves any query.
        setupSuggestions(AUTHORITY, MODE);
    }

}
