/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads), whose ads never load here (it loads
 * its code and its ads from Facebook): an ad of any kind.
 */
package com.facebook.ads;

public interface Ad {
}
