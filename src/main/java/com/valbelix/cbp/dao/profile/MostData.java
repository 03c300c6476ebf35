/*
 * Wraps one ExternalCard under JSON key externalCard, with a getter and setter that keep the
 * reference as given.
 */
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class MostData {
  @JSON(name = "externalCard")
  private ExternalCard externalCard;

  public ExternalCard getExternalCard() {
    return externalCard;
  }

  public void setExternalCard(ExternalCard externalCard) {
    this.externalCard = externalCard;
  }
}
