package com.github.pelvirel.brave;

import com.twitter.zipkin.gen.Span;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class FlushingSpanCollector {

  private final BlockingQueue<Span> pending = new LinkedBlockingQueue<>();
  private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

  protected FlushingSpanCollector(int flushInterval) {
    timer.scheduleWithFixedDelay(this::flush, flushInterval, flushInterval, TimeUnit.SECONDS);
  }

  public void collect(Span span) {
    pending.add(span);
  }

  public synchronized void flush() {
    List<Span> batch = new ArrayList<>();
    pending.drainTo(batch);
    if (!batch.isEmpty()) {
      report(batch);
    }
  }

  protected abstract void report(List<Span> batch);

  public void close() {
    timer.shutdown();
    flush();
  }
}
