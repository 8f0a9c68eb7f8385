/* Stand-in for Google Mobile Ads (see AdRequest): the report that no ad was loaded. */
package com.google.android.gms.ads;

public class LoadAdError {
}
