// Stands in for OkHttp's connection pool: its connections, keep-alive limits and cleanup state.
package net;

import java.util.ArrayDeque;
import java.util.IdentityHashMap;
import java.util.Map;

import util.IoUtils;

public class ConnectionPool {
    public final ArrayDeque<Connection> connections = new ArrayDeque<>();
    public final Map<Connection, Integer> allocations = new IdentityHashMap<>();
    public long keepAliveDurationNs;
    public int maxIdleConnections;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDurationNs) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = keepAliveDurationNs;
    }

    /**
     * No pruning here, unlike OkHttp, which also drops leaked allocations.
     */
    public int pruneAndGetAllocationCount(Connection connection, long now) {
        Integer count = allocations.get(connection);
        return count != null ? count : 0;
    }

    /**
     * Closes every connection, where OkHttp evicts only idle ones.
     */
    public synchronized void evictAll() {
        for (Connection connection : connections) {
            IoUtils.closeQuietly(connection.socket());
        }
        connections.clear();
    }
}
