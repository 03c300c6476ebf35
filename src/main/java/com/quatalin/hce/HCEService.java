package com.quatalin.hce;

import payment.CardHostApduService;

/**
 * The host app's payment service that the NFC stack hands a terminal's APDUs to.
 */
public class HCEService extends CardHostApduService {
}
