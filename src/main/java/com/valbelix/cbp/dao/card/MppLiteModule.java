package com.valbelix.cbp.dao.card;

import com.valbelix.cbp.dao.profile.DigitizedCardProfileMpp;

/**
 * The part of a card profile that the payment engine runs a tap from.
 */
public class MppLiteModule extends DigitizedCardProfileMpp {
}
