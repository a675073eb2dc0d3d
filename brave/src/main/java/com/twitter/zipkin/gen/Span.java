/*
 * Mutable span record whose parent_id may be null; being Serializable lets the Kafka collector
 * send lists of spans with Java serialization.
 */
package com.twitter.zipkin.gen;

import java.io.Serializable;

public class Span implements Serializable {

  public long trace_id;
  public String name;
  public long id;
  public Long parent_id;

  @Override
  public String toString() {
    return "Span(trace_id:" + trace_id + ", name:" + name + ", id:" + id + ", parent_id:" + parent_id + ")";
  }
}
