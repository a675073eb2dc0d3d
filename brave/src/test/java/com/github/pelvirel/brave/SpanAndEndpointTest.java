/*
 * Checks that create keeps the very objects passed in, that pairs compare by value and that a null
 * endpoint is refused.
 */
package com.github.pelvirel.brave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.twitter.zipkin.gen.Endpoint;
import com.twitter.zipkin.gen.Span;
import org.junit.Test;

public class SpanAndEndpointTest {

  @Test
  public void createKeepsSpanAndEndpoint() {
    Span span = new Span();
    Endpoint endpoint = new Endpoint();
    SpanAndEndpoint pair = SpanAndEndpoint.StaticSpanAndEndpoint.create(span, endpoint);
    assertSame(span, pair.span());
    assertSame(endpoint, pair.endpoint());
    // Two separate create calls with the same arguments must be equal, so equality is by value and
    // not by identity.
    assertEquals(SpanAndEndpoint.StaticSpanAndEndpoint.create(span, endpoint), pair);
  }

  @Test(expected = NullPointerException.class)
  public void createRefusesNullEndpoint() {
    SpanAndEndpoint.StaticSpanAndEndpoint.create(new Span(), null);
  }
}
