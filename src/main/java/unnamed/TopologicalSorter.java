/*
 * Topological sort of vertices 0 to vertexCount-1, stored as adjacency lists (Kahn's algorithm).
 * addEdge records directed edges. sort recomputes in-degrees each time it is called, then takes
 * zero in-degree vertices from a FIFO queue, lowering their neighbours' counts. It throws if a
 * cycle leaves some vertex unvisited.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Vector;

/**
 *  拓扑排序
 *
 */
public class TopologicalSorter {

    /**
     *  图的定点数
     */
    private int vertexCount;

    /**
     *  使用邻接集合来表示图的边(也可以使用矩阵来保存)
     */
    private List<Integer>[] adjacency;

    /**
     *   构造函数 初始化数据
     * @param vertexCount 图的定点数
     */
    public TopologicalSorter(int vertexCount){
        this.vertexCount = vertexCount;
        adjacency = new ArrayList[vertexCount];
        for(int i=0; i<this.vertexCount; i++) {
            adjacency[i] = new ArrayList<>();
        }
    }

    /**
     *  添加有向边
     * @param from  边的起点
     * @param to  边的终点
     */
    public void addEdge(int from, int to) {
        // Both indices must lie in 0 to vertexCount-1, or an ArrayIndexOutOfBoundsException is
        // thrown. A duplicate edge is counted twice and also decremented twice, so the sort still
        // works.
        adjacency[from].add(to);
    }

    /**
     *  开始进行排序操作
     * @return 返回排序结果
     */
    public Vector<Integer> sort() {
        //  记录每个顶点的入度
        int[] inDegree = new int[vertexCount];
        for (int i=0; i<vertexCount; i++) {
            for(int vertex : adjacency[i]) {
                inDegree[vertex] ++;
            }
        }

        int visited = 0;
        //  保存入度为 0 的定点
        Queue<Integer> vertexQueue  = new LinkedList<>();
        // Seeding in index order, with a FIFO queue, breaks ties by index. With edges 0→2 and 1→2,
        // the queue starts as [0,1] and the result is 0, 1, 2.
        for(int i=0; i<vertexCount; i++) {
            if(inDegree[i] == 0)  {
                vertexQueue.add(i);
            }
        }
        //  用于保存排序结果
        Vector<Integer> topOrder = new Vector<>();
        while (!vertexQueue.isEmpty()) {
            //  取出顶点
            int vertex = vertexQueue.poll();
            topOrder.add(vertex);
            for (int adjVertex : adjacency[vertex]) {
                inDegree[adjVertex] --;
                if(inDegree[adjVertex] == 0) {
                    vertexQueue.add(adjVertex);
                }
            }
            visited++;
        }
        //  判断是否存在有向环
        if (visited != vertexCount) {
            throw new IllegalStateException("Exists a cycle in the graph");
        }
        return topOrder;
    }
}
