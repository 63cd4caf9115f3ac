// Stand-in for the host (Minecraft 1.16.5 with Forge 36), written from the mod's callers; not the real code.
package net.minecraft.item;

/** What an item does when eaten; the stand-in keeps no hunger or saturation, as nothing reads them. */
public class Food {
	public static class Builder {
		public Builder func_221456_a(int hunger) {
			return this;
		}

		public Builder func_221454_a(float saturation) {
			return this;
		}

		public Builder func_221451_a() {
			return this;
		}

		public Builder func_221455_b() {
			return this;
		}

		public Food func_221453_d() {
			return new Food();
		}
	}
}
