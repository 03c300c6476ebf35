/*
 * Wraps a single string that flexjson reads and writes under key CVM.
 */
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class CardholderValidators {
  @JSON(name = "CVM")
  public String cvm;
}
