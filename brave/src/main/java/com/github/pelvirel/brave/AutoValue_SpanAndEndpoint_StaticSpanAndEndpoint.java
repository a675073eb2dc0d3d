/*
 * Holds a span and endpoint as an immutable value whose equality, hash and text are built from
 * both fields; the span may be null, the endpoint may not.
 */
package com.github.pelvirel.brave;

import com.twitter.zipkin.gen.Endpoint;
import com.twitter.zipkin.gen.Span;

final class AutoValue_SpanAndEndpoint_StaticSpanAndEndpoint extends SpanAndEndpoint.StaticSpanAndEndpoint {

  private final Span span;
  private final Endpoint endpoint;

  AutoValue_SpanAndEndpoint_StaticSpanAndEndpoint(
      Span span,
      Endpoint endpoint) {
    this.span = span;
    // Only the endpoint is checked; a null span is kept and handled in equals and hashCode.
    if (endpoint == null) {
      throw new NullPointerException("Null endpoint");
    }
    this.endpoint = endpoint;
  }

  @Override
  public Span span() {
    return span;
  }

  @Override
  public Endpoint endpoint() {
    return endpoint;
  }

  @Override
  public String toString() {
    return "StaticSpanAndEndpoint{"
        + "span=" + span + ", "
        + "endpoint=" + endpoint
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses the other object's accessors, so any StaticSpanAndEndpoint with equal fields matches.
    if (o instanceof SpanAndEndpoint.StaticSpanAndEndpoint) {
      SpanAndEndpoint.StaticSpanAndEndpoint that = (SpanAndEndpoint.StaticSpanAndEndpoint) o;
      return ((this.span == null) ? (that.span() == null) : this.span.equals(that.span()))
           && (this.endpoint.equals(that.endpoint()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // For each field, multiply by 1000003, then XOR in its hash; a null span adds 0.
    h *= 1000003;
    h ^= (span == null) ? 0 : this.span.hashCode();
    h *= 1000003;
    h ^= endpoint.hashCode();
    return h;
  }

}
