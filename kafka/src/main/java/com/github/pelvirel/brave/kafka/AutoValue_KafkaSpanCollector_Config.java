/*
 * Holds the three settings of a KafkaSpanCollector.Config as an immutable value and builds it
 * through a nested Builder. The Builder's setters reject a null properties object or topic as soon
 * as they are given. build() then reports every setting that was never set, all in one exception.
 * equals accepts any Config implementation by reading its accessors, and hashCode mixes the same
 * three fields.
 */
package com.github.pelvirel.brave.kafka;

import java.util.Properties;

final class AutoValue_KafkaSpanCollector_Config extends KafkaSpanCollector.Config {

  private final Properties kafkaProperties;
  private final int flushInterval;
  private final String topic;

  /**
   * Private, so in this code instances come only from Builder.build(), after its checks have
   * passed.
   */
  private AutoValue_KafkaSpanCollector_Config(
      Properties kafkaProperties,
      int flushInterval,
      String topic) {
    this.kafkaProperties = kafkaProperties;
    this.flushInterval = flushInterval;
    this.topic = topic;
  }

  @Override
  Properties kafkaProperties() {
    return kafkaProperties;
  }

  @Override
  int flushInterval() {
    return flushInterval;
  }

  @Override
  String topic() {
    return topic;
  }

  @Override
  public String toString() {
    return "Config{"
        + "kafkaProperties=" + kafkaProperties + ", "
        + "flushInterval=" + flushInterval + ", "
        + "topic=" + topic
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KafkaSpanCollector.Config) {
      KafkaSpanCollector.Config that = (KafkaSpanCollector.Config) o;
      // Reads the other side through its accessors so that a different Config subclass can compare
      // equal; this side's fields are non-null because the Builder refuses nulls.
      return (this.kafkaProperties.equals(that.kafkaProperties()))
           && (this.flushInterval == that.flushInterval())
           && (this.topic.equals(that.topic()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field, so field order affects the
    // result.
    h *= 1000003;
    h ^= kafkaProperties.hashCode();
    h *= 1000003;
    h ^= flushInterval;
    h *= 1000003;
    h ^= topic.hashCode();
    return h;
  }

  static final class Builder implements KafkaSpanCollector.Config.Builder {
    private Properties kafkaProperties;
    /**
     * Boxed so that null means never set, which keeps an explicit 0 distinct from a missing value.
     */
    private Integer flushInterval;
    private String topic;
    Builder() {
    }
    @Override
    public KafkaSpanCollector.Config.Builder kafkaProperties(Properties kafkaProperties) {
      if (kafkaProperties == null) {
        throw new NullPointerException("Null kafkaProperties");
      }
      this.kafkaProperties = kafkaProperties;
      return this;
    }
    @Override
    public KafkaSpanCollector.Config.Builder flushInterval(int flushInterval) {
      this.flushInterval = flushInterval;
      return this;
    }
    @Override
    public KafkaSpanCollector.Config.Builder topic(String topic) {
      if (topic == null) {
        throw new NullPointerException("Null topic");
      }
      this.topic = topic;
      return this;
    }
    @Override
    public KafkaSpanCollector.Config build() {
      // Collects the name of each unset field. For example, if only topic was set, the message
      // reads "Missing required properties: kafkaProperties flushInterval".
      String missing = "";
      if (kafkaProperties == null) {
        missing += " kafkaProperties";
      }
      if (flushInterval == null) {
        missing += " flushInterval";
      }
      if (topic == null) {
        missing += " topic";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_KafkaSpanCollector_Config(
          this.kafkaProperties,
          this.flushInterval,
          this.topic);
    }
  }

}
