/*
 * Lookup table from PairingType ordinal to the switch case numbers 1 to 3; any constant not listed
 * here maps to 0.
 */
package com.britevia.viewscreencast.utils;

import com.connectsdk.service.DeviceService;

public final class PairingTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by values().length keeps every ordinal in bounds even when the enum has more
        // constants.
        int[] ordinals = new int[DeviceService.PairingType.values().length];
        ordinals[DeviceService.PairingType.FIRST_SCREEN.ordinal()] = 1;
        ordinals[DeviceService.PairingType.PIN_CODE.ordinal()] = 2;
        ordinals[DeviceService.PairingType.NONE.ordinal()] = 3;
        $EnumSwitchMapping$0 = ordinals;
    }
}
