// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that only TaskRouter
// names; just the members it uses.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Map;

import org.json.JSONObject;

/** A native ad: its asset views by key and its JSON. */
public interface ri extends i4_2, View.OnClickListener {
    Map q();

    JSONObject n();

    JSONObject o();
}
