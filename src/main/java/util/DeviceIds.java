/*
 * A single public static field, null until something assigns it.
 */
package util;

/**
 * Per-install id, created and stored by FragmentWeb on first use.
 */
public class DeviceIds {

    public static String uniqueId;
}
