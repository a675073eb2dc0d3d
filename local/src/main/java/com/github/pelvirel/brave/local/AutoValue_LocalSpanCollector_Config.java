/*
 * Holds an immutable flush interval for LocalSpanCollector.Config, gives it value equality and a
 * text form, and supplies a builder that will not build until the interval has been set.
 */
package com.github.pelvirel.brave.local;

@SuppressWarnings("all")
final class AutoValue_LocalSpanCollector_Config extends LocalSpanCollector.Config {

  private final int flushInterval;

  private AutoValue_LocalSpanCollector_Config(
      int flushInterval) {
    this.flushInterval = flushInterval;
  }

  @Override
  int flushInterval() {
    return flushInterval;
  }

  @Override
  public String toString() {
    return "Config{"
        + "flushInterval=" + flushInterval
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalSpanCollector.Config) {
      LocalSpanCollector.Config that = (LocalSpanCollector.Config) o;
      // Any Config counts, read through its accessor, so another Config subclass with the same
      // interval compares equal.
      return (this.flushInterval == that.flushInterval());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For example, an interval of 5 gives 1000003 ^ 5 = 1000006.
    h ^= flushInterval;
    return h;
  }

  static final class Builder implements LocalSpanCollector.Config.Builder {
    /**
     * Boxed so that null can mean "never set", while a set value of zero is still accepted.
     */
    private Integer flushInterval;
    @Override
    public LocalSpanCollector.Config.Builder flushInterval(int flushInterval) {
      this.flushInterval = flushInterval;
      return this;
    }
    @Override
    public LocalSpanCollector.Config build() {
      // If the interval was never set, the message becomes "Missing required properties:
      // flushInterval".
      String missing = "";
      if (flushInterval == null) {
        missing += " flushInterval";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LocalSpanCollector_Config(
          flushInterval);
    }
  }

}
