/*
 * Pairs a span with the endpoint it was recorded on; create returns a generated value class, which
 * the tests show compares by value and refuses null.
 */
package com.github.pelvirel.brave;

import com.twitter.zipkin.gen.Endpoint;
import com.twitter.zipkin.gen.Span;

public interface SpanAndEndpoint {

  Span span();

  Endpoint endpoint();

  abstract class StaticSpanAndEndpoint implements SpanAndEndpoint {

    public static StaticSpanAndEndpoint create(Span span, Endpoint endpoint) {
      return new AutoValue_SpanAndEndpoint_StaticSpanAndEndpoint(span, endpoint);
    }
  }
}
