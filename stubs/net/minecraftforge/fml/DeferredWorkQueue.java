// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraftforge.fml;

import java.util.ArrayDeque;
import java.util.Queue;

/** Work a mod hands over during a setup event; the loader runs it when the event is over. */
public class DeferredWorkQueue {
	private static final Queue<Runnable> WORK = new ArrayDeque<>();

	public static void runLater(Runnable work) {
		WORK.add(work);
	}

	static void runAll() {
		while (!WORK.isEmpty())
			WORK.poll().run();
	}
}
