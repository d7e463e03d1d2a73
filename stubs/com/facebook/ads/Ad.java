// Stand-in for the Facebook Audience Network SDK, which no registry here serves: offline it serves no ad.
package com.facebook.ads;

public interface Ad {
}
