/*
 * Mutable holder of an endpoint's ipv4, port and service name, all printed by toString.
 */
package com.twitter.zipkin.gen;

public class Endpoint {

  public int ipv4;
  public short port;
  public String service_name;

  @Override
  public String toString() {
    return "Endpoint(ipv4:" + ipv4 + ", port:" + port + ", service_name:" + service_name + ")";
  }
}
