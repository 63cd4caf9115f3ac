// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

/** The stand-in keeps only the translation, which places what is drawn. */
public class MatrixStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[3]);
	}

	public void func_227860_a_() {
		stack.push(stack.peek().clone());
	}

	public void func_227865_b_() {
		stack.pop();
	}

	public void func_227861_a_(double x, double y, double z) {
		double[] top = stack.peek();
		top[0] += x;
		top[1] += y;
		top[2] += z;
	}

	/**
	 * No such getter exists in the real class.
	 */
	public double x() {
		return stack.peek()[0];
	}

	public double y() {
		return stack.peek()[1];
	}
}
