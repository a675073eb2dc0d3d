/*
 * Reports each flushed span by logging its toString at INFO level, under a logger named after the
 * class.
 */
package com.github.pelvirel.brave.local;

import com.github.pelvirel.brave.FlushingSpanCollector;
import com.twitter.zipkin.gen.Span;
import java.util.List;
import java.util.logging.Logger;

public class LocalSpanCollector extends FlushingSpanCollector {

  private static final Logger LOGGER = Logger.getLogger(LocalSpanCollector.class.getName());

  public LocalSpanCollector(Config config) {
    super(config.flushInterval());
  }

  @Override
  protected void report(List<Span> batch) {
    // If logging throws partway, flush requeues the whole batch, so spans already logged are
    // logged again.
    for (Span span : batch) {
      LOGGER.info(span.toString());
    }
  }

  public static abstract class Config {

    public static Builder builder() {
      return new AutoValue_LocalSpanCollector_Config.Builder();
    }

    abstract int flushInterval();

    public interface Builder {
      Builder flushInterval(int flushInterval);
      Config build();
    }
  }
}
