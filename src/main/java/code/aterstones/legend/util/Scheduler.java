package code.aterstones.legend.util;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Runs tasks on the server thread. schedule may be called from any thread, such as the network
 * thread; a task runs at the start of the server tick delay ticks after the next one, so 0 means
 * the next tick.
 */
public class Scheduler
{
	private final Queue<Task> incoming = new ConcurrentLinkedQueue<Task>();
	private final List<Task> waiting = new LinkedList<Task>();
	private long tick;
	
	public void schedule(Runnable task, long delay) {
		incoming.add(new Task(task, delay));
	}
	
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.START)
			return;
		
		for (Task task = incoming.poll(); task != null; task = incoming.poll()) {
			task.due = tick + task.delay;
			waiting.add(task);
		}
		
		Iterator<Task> iter = waiting.iterator();
		while (iter.hasNext()) {
			Task task = iter.next();
			if (task.due <= tick) {
				iter.remove();
				task.runnable.run();
			}
		}
		tick++;
	}
	
	private static class Task
	{
		private final Runnable runnable;
		private final long delay;
		private long due;
		
		private Task(Runnable runnable, long delay) {
			this.runnable = runnable;
			this.delay = delay;
		}
	}
}
