/*
 * Builds a content URI for the recent-search suggestions provider and queries it with the filter
 * text as the only selection argument. Callers build the URI with getRecentSuggestionsUri and pass
 * it to getRecentSuggestions, which returns the provider's cursor as is.
 */
package com.ralbenex.logodesign.utility.searchhistory;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class SearchUtil {

    /**
     * 通过SearchRecentSuggestionsProvider获取搜索历史记录
     */
    public static Cursor getRecentSuggestions(Context context, String filter, Uri baseUri) {
        String[] selectionArgs = new String[1];
        // A null filter becomes an empty string, so the query always gets exactly one selection
        // argument.
        selectionArgs[0] = (filter == null ? "" : filter);
        String selection = " ?";
        Cursor cursor = context.getContentResolver().query(baseUri, null, selection, selectionArgs, null);
        return cursor;
    }

    /**
     * 获取 Uri
     *
     * @param limit   查询的条数
     */
    public static Uri getRecentSuggestionsUri(Context context, int limit) {
        String authority = SimpleSearchSuggestionsProvider.AUTHORITY;
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme(ContentResolver.SCHEME_CONTENT)
                .authority(authority);

        uriBuilder.appendPath("search_suggest_query");

        if (limit > 0) {
            uriBuilder.appendQueryParameter("limit", String.valueOf(limit));
        }
        return uriBuilder.build();
    }

}
