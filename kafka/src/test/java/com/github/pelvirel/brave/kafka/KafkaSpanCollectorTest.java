/*
 * Runs an embedded broker with one node, one partition and the topic zipkin, collects two spans
 * and closes the collector. It then reads back one record and checks that it deserializes to both
 * spans in order.
 */
package com.github.pelvirel.brave.kafka;

import static org.junit.Assert.assertEquals;

import com.twitter.zipkin.gen.Span;
import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Properties;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.ByteArrayDeserializer;
import org.junit.Test;
import org.springframework.kafka.test.EmbeddedKafkaKraftBroker;
import org.springframework.kafka.test.utils.KafkaTestUtils;

public class KafkaSpanCollectorTest {

  @Test
  public void closeSendsCollectedSpansToTheTopic() throws Exception {
    EmbeddedKafkaKraftBroker broker = new EmbeddedKafkaKraftBroker(1, 1, "zipkin");
    broker.afterPropertiesSet();
    try (KafkaConsumer<byte[], byte[]> consumer = new KafkaConsumer<>(
        KafkaTestUtils.consumerProps(broker, "test", false), new ByteArrayDeserializer(), new ByteArrayDeserializer())) {
      Properties properties = new Properties();
      properties.put("bootstrap.servers", broker.getBrokersAsString());
      KafkaSpanCollector collector = new KafkaSpanCollector(KafkaSpanCollector.Config.builder()
          .kafkaProperties(properties).flushInterval(60).topic("zipkin").build());
      Span first = new Span();
      Span second = new Span();
      second.id = 2;
      collector.collect(first);
      collector.collect(second);
      collector.close();

      broker.consumeFromAnEmbeddedTopic(consumer, "zipkin");
      // getSingleRecord fails unless exactly one record arrives, which shows that both spans went
      // out as one batch.
      byte[] value = KafkaTestUtils.getSingleRecord(consumer, "zipkin").value();
      Object spans = new ObjectInputStream(new ByteArrayInputStream(value)).readObject();
      // Span does not override equals, so the deserialized copies are compared through toString.
      assertEquals(Arrays.asList(first, second).toString(), spans.toString());
    } finally {
      broker.destroy();
    }
  }
}
