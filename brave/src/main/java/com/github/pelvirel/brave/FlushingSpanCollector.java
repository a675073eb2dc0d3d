/*
 * Queues spans without bound and passes them in batches to report from a single timer thread every
 * flushInterval seconds, the first time one interval after construction; close stops the timer and
 * flushes once more.
 */
package com.github.pelvirel.brave;

import com.twitter.zipkin.gen.Span;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class FlushingSpanCollector {

  private final LinkedBlockingQueue<Span> pending = new LinkedBlockingQueue<>();
  private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

  protected FlushingSpanCollector(int flushInterval) {
    // Catching keeps the task scheduled, since an exception escaping it would cancel all later
    // runs.
    timer.scheduleWithFixedDelay(() -> {
      try {
        flush();
      } catch (Exception e) {
        // retried at the next flush
      }
    }, flushInterval, flushInterval, TimeUnit.SECONDS);
  }

  public void collect(Span span) {
    pending.add(span);
  }

  public synchronized void flush() {
    List<Span> batch = new ArrayList<>();
    pending.drainTo(batch);
    if (!batch.isEmpty()) {
      try {
        report(batch);
      } catch (Exception e) {
        // The batch goes back at the tail, behind any spans collected meanwhile, and the exception
        // is then rethrown to the caller.
        pending.addAll(batch);
        throw e;
      }
    }
  }

  protected abstract void report(List<Span> batch);

  public void close() {
    timer.shutdown();
    flush();
  }
}
