/*
 * Mutable holder for one token string; getValue returns whatever the constructor or setToken last
 * stored.
 */
package com.raltania.data.model.local;

public class TokenServer {

  private String token;

  public TokenServer(String token) {
    this.token = token;
  }

  public String getValue() {
    return this.token;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
