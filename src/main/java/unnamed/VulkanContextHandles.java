/*
 * Immutable value of six 64-bit handles and a queue family index. It offers field-by-field
 * equality, a matching hash and a text form that shows the handles in hex.
 */
package unnamed;

public final class VulkanContextHandles {
   public final long instance;
   public final long physicalDevice;
   public final long device;
   public final long graphicsQueue;
   public final int graphicsQueueFamilyIndex;
   public final long getInstanceProcAddr;
   public final long getDeviceProcAddr;

   public VulkanContextHandles(
      long instance,
      long physicalDevice,
      long device,
      long graphicsQueue,
      int graphicsQueueFamilyIndex,
      long getInstanceProcAddr,
      long getDeviceProcAddr
   ) {
      this.instance = instance;
      this.physicalDevice = physicalDevice;
      this.device = device;
      this.graphicsQueue = graphicsQueue;
      this.graphicsQueueFamilyIndex = graphicsQueueFamilyIndex;
      this.getInstanceProcAddr = getInstanceProcAddr;
      this.getDeviceProcAddr = getDeviceProcAddr;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof VulkanContextHandles)) return false;
      VulkanContextHandles that = (VulkanContextHandles) other;

      // Each handle is compared through FloatUtils.sameHandle and the family index as a plain int;
      // the first mismatch returns false.
      if (!FloatUtils.sameHandle(this.instance, that.instance)) return false;
      if (!FloatUtils.sameHandle(this.physicalDevice, that.physicalDevice)) return false;
      if (!FloatUtils.sameHandle(this.device, that.device)) return false;
      if (!FloatUtils.sameHandle(this.graphicsQueue, that.graphicsQueue)) return false;
      if (this.graphicsQueueFamilyIndex != that.graphicsQueueFamilyIndex) return false;
      if (!FloatUtils.sameHandle(this.getInstanceProcAddr, that.getInstanceProcAddr)) return false;
      return FloatUtils.sameHandle(this.getDeviceProcAddr, that.getDeviceProcAddr);
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order: it starts with Long.hashCode(instance) * 31 and
      // combines the next three handles through HashUtils.combine with 31. It then folds in the
      // index with Utils.combineInt, combines getInstanceProcAddr and adds
      // Long.hashCode(getDeviceProcAddr). equals and hashCode cover the same seven fields, so a
      // new field must go into both.
      int result = HashUtils.combine(
         HashUtils.combine(
            HashUtils.combine(Long.hashCode(this.instance) * 31, 31, this.physicalDevice),
            31, this.device),
         31, this.graphicsQueue);
      result = HashUtils.combine(Utils.combineInt(this.graphicsQueueFamilyIndex, result, 31), 31, this.getInstanceProcAddr);
      return Long.hashCode(this.getDeviceProcAddr) + result;
   }

   @Override
   public final String toString() {
      // Handles are formatted in hex through FloatUtils.toHex, while the queue family index is
      // appended in decimal.
      String instHex = FloatUtils.toHex(this.instance);
      String physHex = FloatUtils.toHex(this.physicalDevice);
      String devHex = FloatUtils.toHex(this.device);
      String gqHex = FloatUtils.toHex(this.graphicsQueue);
      String ipaHex = FloatUtils.toHex(this.getInstanceProcAddr);
      String dpaHex = FloatUtils.toHex(this.getDeviceProcAddr);

      // The text is built in field order across Utils.builder, Utils.appendAll and Utils.finish;
      // the last call appends the final hex value and the closing parenthesis.
      StringBuilder sb = Utils.builder(
         "VulkanContextHandles(instance=", instHex,
         ", physicalDevice=", physHex,
         ", device="
      );
      Utils.appendAll(sb, devHex, ", graphicsQueue=", gqHex, ", graphicsQueueFamilyIndex=");
      return Utils.finish(
         sb.append(this.graphicsQueueFamilyIndex)
            .append(", getInstanceProcAddr=")
            .append(ipaHex)
            .append(", getDeviceProcAddr="),
         dpaHex,
         ")"
      );
   }
}
