/*
 * Holds the lists as public static, non-final arrays, so any caller can replace or edit them at
 * run time.
 */
package util;

/**
 * Address fragments the web browser checks: blockedDomains keep a resource from counting as
 * video, blockedLinks cancel a navigation, badSites are known pop-up sites.
 */
public class BlockLists {

    public static String[] blockedDomains = {"doubleclick.net", "googlesyndication.com"};

    public static String[] blockedLinks = {"googleadservices.com", "/pagead/", "adclick"};

    public static String[] badSites = {"popads.net", "popcash.net", "propellerads.com", "exoclick.com"};
}
