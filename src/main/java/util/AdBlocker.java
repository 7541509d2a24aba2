/*
 * Checks a host name against a fixed set of ad domains by walking up its labels.
 */
package util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Known ad and tracker hosts. A host matches when it or one of its parent domains is listed.
 */
public class AdBlocker {

    private static final Set<String> AD_HOSTS = new HashSet<>(Arrays.asList(
            "doubleclick.net", "googlesyndication.com", "googleadservices.com", "google-analytics.com",
            "adservice.google.com", "admob.com", "amazon-adsystem.com", "adnxs.com", "taboola.com",
            "outbrain.com", "criteo.com", "pubmatic.com", "rubiconproject.com", "moatads.com",
            "scorecardresearch.com", "popads.net", "popcash.net", "propellerads.com", "exoclick.com"));

    /**
     * Precondition: host must not be null, since it is lower-cased before any check.
     */
    public static boolean isAdHost(String host) {
        // Locale.ROOT keeps locale-specific case rules, such as the Turkish dotless i, from
        // changing the match.
        host = host.toLowerCase(Locale.ROOT);
        while (!host.isEmpty()) {
            if (AD_HOSTS.contains(host)) {
                return true;
            }
            // Drops the leftmost label on each pass: pagead2.googlesyndication.com becomes
            // googlesyndication.com and matches, while example.org becomes org, then nothing is
            // left and the result is false.
            int dot = host.indexOf('.');
            host = dot < 0 ? "" : host.substring(dot + 1);
        }
        return false;
    }
}
