/*
 * Sends each flushed batch of spans to one Kafka topic as a single record, with no key, holding
 * the Java-serialized list. Config supplies the producer properties, flush interval and topic;
 * close flushes what is still queued before closing the producer.
 */
package com.github.pelvirel.brave.kafka;

import com.github.pelvirel.brave.FlushingSpanCollector;
import com.twitter.zipkin.gen.Span;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Properties;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.ByteArraySerializer;

public class KafkaSpanCollector extends FlushingSpanCollector {

  private final String topic;
  private final KafkaProducer<byte[], byte[]> producer;

  public KafkaSpanCollector(Config config) {
    super(config.flushInterval());
    topic = config.topic();
    producer = new KafkaProducer<>(config.kafkaProperties(), new ByteArraySerializer(), new ByteArraySerializer());
  }

  @Override
  protected void report(List<Span> batch) {
    // A serialization failure, or one thrown by send itself, makes flush requeue the batch; send
    // returns without waiting for the broker.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(batch);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    producer.send(new ProducerRecord<>(topic, bytes.toByteArray()));
  }

  @Override
  public void close() {
    // Order matters: the final flush still needs the open producer, whose close then waits for
    // buffered records to go out.
    super.close();
    producer.close();
  }

  public static abstract class Config {

    public static Builder builder() {
      return new AutoValue_KafkaSpanCollector_Config.Builder();
    }

    abstract Properties kafkaProperties();
    abstract int flushInterval();
    abstract String topic();

    public interface Builder {
      Builder kafkaProperties(Properties kafkaProperties);
      Builder flushInterval(int flushInterval);
      Builder topic(String topic);
      Config build();
    }
  }
}
