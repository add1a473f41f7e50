/*
 * Builds the part tree and texture layout for a two-armed, two-legged mob, then poses and draws
 * that tree each frame. createBodyLayer describes the mesh once, and the constructor receives the
 * built root and keeps the "Mob" subtree and its "head" part. Each frame, m_6973_ puts every part
 * through m_233569_, aims the head, applies the walk animation, and then applies five state-driven
 * animations whose states belong to the EricaEntity passed in. m_7695_ then draws the "Mob"
 * subtree with blending switched on.
 */
package net.mivivan.dragonitegear.entity.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mivivan.dragonitegear.entity.animations.ModAnimationDefinitions;
import net.mivivan.dragonitegear.entity.custom.EricaEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * T may be any Entity, but m_6973_ casts its entity to EricaEntity, so this model only works for
 * that entity type.
 */
public class EricaModel<T extends Entity> extends HierarchicalModel<T> {

	/**
	 * Top of the animated tree. Both m_142109_ and the draw call use it, so all animation and
	 * drawing starts here rather than at the mesh root above it.
	 */
	private final ModelPart erica;
	/**
	 * The "head" part is kept in a field so applyHeadRotation can set its rotation each frame
	 * without looking it up by name again.
	 */
	private final ModelPart head;

	/**
	 * The names "Mob", "body" and "head" must match the ones createBodyLayer registers, and "head"
	 * must stay a child of "body". Renaming or moving any of them in createBodyLayer breaks these
	 * lookups.
	 */
	public EricaModel(ModelPart root) {
		this.erica = root.m_171324_("Mob");
		this.head = erica.m_171324_("body").m_171324_("head");
	}

	/**
	 * Each box's texture offset is set just before that box, so reordering the chained calls swaps
	 * textures between boxes. Child poses are relative to their parent's pivot. At rest, the head
	 * pivot works out to x = 0 + 0 - 0.2 = -0.2, y = 24 - 18 - 6.82 = -0.82 and z = 0 + 2.7 - 1.86
	 * = 0.84.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// "Mob" has no boxes of its own. It only lifts the whole figure to y = 24, and every other
		// part hangs from it, either through "body" or through "legs".
		PartDefinition Mob = partdefinition.m_171599_("Mob", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// "body" holds the torso boxes and is the parent of the arms, head, chest parts and
		// ponytail, so anything that moves "body" carries all of them. Its pivot y of -18 matches
		// the pivot y of "legs".
		PartDefinition body = Mob.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-3.0F, -6.5F, -4.5F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(103, 97).m_171488_(-2.7767F, -4.209F, -7.45F, 5.5F, 1.5F, 2.1F, new CubeDeformation(0.0F))
		.m_171514_(24, 46).m_171488_(-0.7767F, -2.709F, -7.45F, 1.5F, 1.5F, 2.1F, new CubeDeformation(0.0F))
		.m_171514_(36, 102).m_171488_(-0.7767F, -5.709F, -7.45F, 1.5F, 1.5F, 2.1F, new CubeDeformation(0.0F))
		.m_171514_(34, 26).m_171488_(-2.0F, -8.5F, -3.5F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(68, 35).m_171488_(-4.0F, -6.0F, -4.9F, 8.0F, 6.0F, 5.1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -18.0F, 2.7F));

		// The right arm is the mirror of "leftarm". Its pivot (-4, -4, -2) is the left arm's (4,
		// -4, -2) with x negated, so edits to one side need the x sign flipped on the other.
		PartDefinition rightarm = body.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(104, 60).m_171488_(-3.0F, -1.0F, -2.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 61).m_171488_(-3.5F, -2.0F, -3.1F, 4.0F, 4.0F, 5.3F, new CubeDeformation(0.0F))
		.m_171514_(32, 92).m_171488_(-4.6912F, -2.9934F, -3.5F, 2.0F, 4.0F, 6.1F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, -4.0F, -2.0F));

		// The cube_rN parts have no children. Each exists only so its boxes get a pose of their
		// own, given by six numbers instead of the three used for plain offsets.
		rightarm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(61, 111).m_171488_(-1.0F, -2.0F, -1.65F, 2.0F, 4.0F, 3.3F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-4.5F, -1.6F, -0.45F, 0.0F, 0.0F, -0.3927F));

		// The hand sits 5 below the arm pivot, which is where the arm's first box ends (y from -1
		// to 5). Everything under it, including "weapon", follows both the arm and the hand.
		PartDefinition righthand2 = rightarm.m_171599_("righthand2", CubeListBuilder.m_171558_().m_171514_(80, 111).m_171488_(-1.0F, 0.0F, -2.0F, 3.0F, 2.9F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 24).m_171488_(-1.3F, 2.9F, -2.2F, 3.8F, 3.1F, 3.6F, new CubeDeformation(0.0F))
		.m_171514_(47, 38).m_171488_(-1.8F, 1.8F, -2.6F, 4.7F, 1.3F, 4.4F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 5.0F, 0.0F));

		// "weapon" is a child of "righthand2", so arm and hand animation move it too. Most of its
		// boxes start far into negative z, for example -22.36 to -15.36 for the first one, so it
		// reaches well out from the hand along that axis.
		PartDefinition weapon = righthand2.m_171599_("weapon", CubeListBuilder.m_171558_().m_171514_(84, 0).m_171488_(-1.5F, -2.5F, -22.3636F, 3.0F, 4.5F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 5).m_171488_(-1.0F, -1.5F, -15.3636F, 2.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 16).m_171488_(-0.5F, -1.0F, -14.2636F, 1.0F, 2.0F, 19.6F, new CubeDeformation(0.0F))
		.m_171514_(16, 96).m_171488_(-0.8F, -5.2F, -21.7436F, 1.6F, 11.8F, 3.2F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 4.5F, 0.3636F));

		// The four posed pieces cube_r2 to cube_r5 share the weapon's frame. Three of them use
		// nearly the same pivot near z = -22.4, the front end of the first box, and only their
		// rotations differ.
		weapon.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(0.0F, -11.8332F, -7.5608F, 0.0F, 24.9F, 12.3F, new CubeDeformation(0.0F))
		.m_171514_(34, 18).m_171488_(-0.32F, -9.4332F, -2.2608F, 0.64F, 1.6F, 6.4F, new CubeDeformation(0.0F))
		.m_171514_(79, 86).m_171488_(-0.32F, -4.6332F, -2.2608F, 0.64F, 1.6F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 86).m_171488_(-1.12F, -3.0332F, -3.8608F, 2.24F, 6.4F, 6.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2366F, -22.4215F, 0.3927F, 0.0F, 0.0F));

		weapon.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(24, 38).m_171488_(-0.64F, -9.0201F, -7.6919F, 1.28F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(41, 62).m_171488_(-0.32F, -1.8034F, -5.6376F, 0.64F, 4.5F, 3.3F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2366F, -22.4215F, -0.3927F, 0.0F, 0.0F));

		weapon.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.12F, 2.9668F, -3.8608F, 2.24F, 3.9F, 5.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.6062F, -22.2684F, 0.3927F, 0.0F, 0.0F));

		weapon.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(9, 107).m_171488_(-0.32F, -4.4F, -1.1F, 0.64F, 3.9F, 4.6F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 13.5515F, -19.1889F, 0.7854F, 0.0F, 0.0F));

		// The left arm matches "rightarm" with x mirrored. Its hand, "lefthand", sits at (2, 5, 0)
		// against the right hand's (-2, 5, 0).
		PartDefinition leftarm = body.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(20, 87).m_171488_(-0.5F, -2.0F, -3.1F, 4.0F, 4.0F, 5.3F, new CubeDeformation(0.0F))
		.m_171514_(71, 103).m_171488_(0.0F, -1.0F, -2.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(92, 30).m_171488_(2.7825F, -2.9554F, -3.5F, 2.0F, 4.0F, 6.1F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, -4.0F, -2.0F));

		leftarm.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(111, 69).m_171488_(-1.0F, -2.0F, -1.65F, 2.0F, 4.0F, 3.3F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(4.5F, -1.6F, -0.45F, 0.0F, 0.0F, 0.3927F));

		leftarm.m_171599_("lefthand", CubeListBuilder.m_171558_().m_171514_(52, 86).m_171488_(-2.0F, 0.0F, -2.0F, 3.0F, 2.9F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(100, 8).m_171488_(-2.3F, 2.9F, -2.2F, 3.8F, 3.1F, 3.6F, new CubeDeformation(0.0F))
		.m_171514_(72, 0).m_171488_(-2.8F, 1.8F, -2.6F, 4.7F, 1.3F, 4.4F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 5.0F, 0.0F));

		// "head" has no boxes. It is the pivot that applyHeadRotation turns, and both "headd" and
		// "mounth" hang under it, so the face and hair turn together.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.2F, -6.82F, -1.86F));

		// All the visible head geometry lives in "headd" and its many rotated children. Its offset
		// (-0.8, -7.28, -5.14) places it relative to the rotating "head" pivot, so moving it
		// changes the point the head seems to turn around.
		PartDefinition headd = head.m_171599_("headd", CubeListBuilder.m_171558_().m_171514_(91, 94).m_171488_(1.5F, 2.2F, 0.85F, 3.3F, 1.6F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(93, 40).m_171488_(-2.8F, 2.2F, 0.85F, 3.3F, 1.6F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 0).m_171488_(-3.0F, 0.1F, 1.0F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(110, 116).m_171488_(-8.0508F, -5.5472F, 2.9511F, 2.5F, 5.5F, 1.8F, new CubeDeformation(0.0F))
		.m_171514_(118, 26).m_171488_(7.5508F, -5.5472F, 2.9511F, 2.5F, 5.5F, 1.8F, new CubeDeformation(0.0F))
		.m_171514_(71, 113).m_171488_(0.1F, -4.0225F, -0.9214F, 2.0F, 2.9F, 3.5F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.8F, -7.28F, -5.14F));

		// cube_r7 through cube_r22 are posed pieces of "headd". Several come in pairs whose x
		// offsets or rotations differ only in sign, such as cube_r16 at 8.8234 and cube_r17 at
		// -6.8234.
		headd.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 105).m_171488_(-0.5F, -1.9F, 0.2F, 4.0F, 4.0F, 2.9F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		headd.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(90, 116).m_171488_(-0.5F, -1.45F, -0.3F, 3.0F, 3.6F, 2.4F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-3.5F, 0.75F, 1.8F, 0.0F, 0.7854F, 0.0F));

		headd.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(115, 19).m_171488_(-0.7F, -0.75F, -0.55F, 1.4F, 2.8F, 3.5F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(1.1F, -5.5725F, 0.8286F, -0.3927F, 0.0F, 0.0F));

		headd.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(100, 116).m_171488_(-1.5F, -3.05F, -0.15F, 3.0F, 5.3F, 1.7F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(1.0F, -2.5095F, 0.0425F, -0.7854F, 0.0F, 0.0F));

		headd.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(74, 96).m_171488_(12.5F, 1.85F, -5.4F, 3.0F, 2.3F, 4.8F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-7.2776F, 1.8651F, 8.404F, -0.7854F, 0.0F, 0.0F));

		headd.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 61).m_171488_(-1.5F, 1.85F, -5.4F, 3.0F, 2.3F, 4.8F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-4.7224F, 1.8651F, 8.404F, -0.7854F, 0.0F, 0.0F));

		headd.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(89, 86).m_171488_(-3.0F, 0.75F, 5.3F, 6.0F, 4.8F, 3.2F, new CubeDeformation(0.0F))
		.m_171514_(97, 0).m_171488_(-3.0F, -1.35F, 3.0F, 6.0F, 2.3F, 2.8F, new CubeDeformation(0.0F))
		.m_171514_(80, 62).m_171488_(-5.0F, -1.25F, 0.8F, 10.0F, 5.3F, 2.4F, new CubeDeformation(0.0F))
		.m_171514_(74, 30).m_171488_(-4.4F, -0.15F, -1.6F, 9.0F, 2.3F, 2.8F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -1.95F, 4.4F, -0.3927F, 0.0F, 0.0F));

		headd.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 113).m_171488_(2.9492F, 3.7F, -0.9F, 2.1F, 4.1F, 3.1F, new CubeDeformation(0.0F))
		.m_171514_(111, 86).m_171488_(-5.1508F, 3.7F, -0.9F, 2.1F, 4.1F, 3.1F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0508F, -3.7258F, 5.6732F, 0.3927F, 0.0F, 0.0F));

		headd.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(109, 109).m_171488_(-8.0508F, -2.7F, -2.2F, 2.5F, 4.2F, 3.4F, new CubeDeformation(0.0F))
		.m_171514_(97, 109).m_171488_(5.5508F, -2.7F, -2.2F, 2.5F, 4.2F, 3.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.6472F, 5.5511F, 0.3927F, 0.0F, 0.0F));

		headd.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(114, 52).m_171488_(-2.0F, -3.15F, -1.2F, 3.0F, 4.3F, 2.4F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(8.8234F, -0.4462F, 3.7511F, 0.0F, 0.0F, -0.7854F));

		headd.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(114, 34).m_171488_(-1.0F, -3.15F, -1.2F, 3.0F, 4.3F, 2.4F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-6.8234F, -0.4462F, 3.7511F, 0.0F, 0.0F, 0.7854F));

		headd.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(113, 76).m_171488_(0.0F, -0.5F, -0.4F, 3.0F, 4.3F, 2.4F, new CubeDeformation(0.0F))
		.m_171514_(47, 43).m_171488_(-3.0F, -0.5F, -0.4F, 3.0F, 4.3F, 2.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -2.6F, 1.0F, -0.3927F, 0.0F, 0.0F));

		headd.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(119, 0).m_171488_(-2.4F, -0.85F, -1.3F, 1.0F, 1.7F, 2.6F, new CubeDeformation(0.0F))
		.m_171514_(20, 119).m_171488_(1.4F, -0.85F, -1.3F, 1.0F, 1.7F, 2.6F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -2.6667F, 1.0757F, 0.3927F, 0.0F, 0.0F));

		headd.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(116, 58).m_171488_(-2.5F, -1.45F, -0.3F, 3.0F, 3.6F, 2.4F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(5.5F, 0.75F, 1.8F, 0.0F, -0.7854F, 0.0F));

		headd.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(67, 80).m_171488_(-1.5F, -2.85F, -2.5F, 3.0F, 5.7F, 7.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-3.1464F, 3.7036F, 5.0F, 0.0F, 0.0F, -0.7854F));

		headd.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(82, 73).m_171488_(-1.5F, -2.35F, -2.5F, 3.0F, 5.7F, 7.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(5.5F, 3.35F, 5.0F, 0.0F, 0.0F, 0.7854F));

		// "mounth" is an empty pivot under "head" whose one posed child, cube_r23, holds the
		// boxes. Its offset is small, so it sits close to the head pivot and turns with it.
		PartDefinition mounth = head.m_171599_("mounth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.7F, -0.68F, -0.49F));

		mounth.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(48, 80).m_171488_(-4.5F, -0.25F, -1.1F, 9.0F, 1.8F, 4.4F, new CubeDeformation(0.0F))
		.m_171514_(0, 3).m_171488_(2.5F, -1.05F, -1.1F, 2.0F, 0.8F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 2).m_171488_(-4.5F, -1.05F, -1.1F, 2.0F, 0.8F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.4381F, -3.0965F, 0.3927F, 0.0F, 0.0F));

		// "boobR" and "boobL" hang directly off "body" with mirrored x offsets (-2.2 and 2.2) and
		// opposite second rotation values (0.5672 and -0.5672).
		body.m_171599_("boobR", CubeListBuilder.m_171558_().m_171514_(100, 102).m_171488_(-2.7522F, -1.5444F, -0.4095F, 4.0F, 3.7F, 3.1F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.2F, -3.45F, -6.25F, 0.2618F, 0.5672F, 0.0F));

		body.m_171599_("boobL", CubeListBuilder.m_171558_().m_171514_(102, 79).m_171488_(-1.2478F, -1.5444F, -0.4095F, 4.0F, 3.7F, 3.1F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2F, -3.45F, -6.25F, 0.2618F, -0.5672F, 0.0F));

		// The ponytail chain is "ponytail", then "subcoleta", then "pinza1" and "pinza2". Each
		// level is offset from the one above, so turning a higher level swings everything below
		// it.
		PartDefinition ponytail = body.m_171599_("ponytail", CubeListBuilder.m_171558_().m_171514_(53, 111).m_171488_(-1.1F, -1.5F, 0.0F, 2.3F, 9.0F, 1.5F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -9.6F, 2.2F));

		// Placed 7.5 below the ponytail pivot, which is near the end of the ponytail box (y from
		// -1.5 to 7.5), so the two pieces join end to end.
		PartDefinition subcoleta = ponytail.m_171599_("subcoleta", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-1.5F, 0.0F, -0.4F, 4.1F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 75).m_171488_(-0.7F, 3.0F, 0.4F, 2.4F, 7.0F, 1.5F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(0.0F, 10.0F, 0.6F, 1.0F, 0.9F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 7.5F, -0.3F));

		// "pinza1" is an empty pivot near the lower end of "subcoleta". It carries five posed
		// children, cube_r24 to cube_r28.
		PartDefinition pinza1 = subcoleta.m_171599_("pinza1", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.1804F, 11.3531F, 1.1F));

		pinza1.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(6, 10).m_171488_(-0.35F, 0.5F, -1.5F, 0.4F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		pinza1.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(1.05F, 1.2F, -1.5F, 0.4F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-2.0588F, -0.312F, 0.0F, 0.0F, 0.0F, -0.3927F));

		pinza1.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(118, 107).m_171488_(1.65F, -1.5F, -1.5F, 1.1F, 1.7F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-0.1848F, 1.0765F, 0.0F, 0.0F, 0.0F, -0.3927F));

		pinza1.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(38, 118).m_171488_(-0.7F, -1.85F, -1.2F, 1.4F, 2.9F, 2.5F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.8268F, 3.9189F, 0.0F, 0.0F, 0.0F, 0.3927F));

		pinza1.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(80, 117).m_171488_(-0.35F, -1.5F, -1.5F, 1.4F, 3.7F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.3696F, 0.8469F, 0.0F, 0.0F, 0.0F, -0.3927F));

		// "pinza2" pairs with "pinza1" at nearly the same height (11.3148 against 11.3531). Its
		// children use rotations of the opposite sign.
		PartDefinition pinza2 = subcoleta.m_171599_("pinza2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.2728F, 11.3148F, 1.1F));

		pinza2.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-0.05F, 0.5F, -1.5F, 0.4F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		pinza2.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(6, 9).m_171488_(-0.05F, 1.2F, -1.5F, 0.4F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.7654F, -0.8478F, 0.0F, 0.0F, 0.0F, 0.3927F));

		pinza2.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(118, 113).m_171488_(-3.65F, -1.5F, -1.5F, 0.9F, 1.7F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(1.2934F, 1.5358F, 0.0F, 0.0F, 0.0F, 0.3927F));

		pinza2.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(61, 118).m_171488_(-0.65F, -1.85F, -1.2F, 1.3F, 2.9F, 2.5F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-0.7807F, 3.9763F, 0.0F, 0.0F, 0.0F, -0.3927F));

		pinza2.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(30, 118).m_171488_(-1.05F, -1.5F, -1.5F, 1.3F, 3.7F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-0.2772F, 0.8852F, 0.0F, 0.0F, 0.0F, 0.3927F));

		// "legs" hangs from "Mob" directly rather than from "body", so poses applied to "body" do
		// not reach the legs. Its pivot y of -18 matches the body's.
		PartDefinition legs = Mob.m_171599_("legs", CubeListBuilder.m_171558_().m_171514_(0, 86).m_171488_(-3.6F, 0.0F, -3.4F, 7.2F, 6.0F, 3.4F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -18.0F, 2.0F));

		legs.m_171599_("bone_r1", CubeListBuilder.m_171558_().m_171514_(34, 6).m_171488_(-2.8271F, -3.3054F, -2.7F, 2.2F, 3.1F, 5.4F, new CubeDeformation(0.0F))
		.m_171514_(34, 55).m_171488_(-2.1765F, -1.7348F, -2.2F, 2.2F, 3.1F, 4.4F, new CubeDeformation(0.0F))
		.m_171514_(110, 45).m_171488_(-1.3729F, 0.2054F, -1.9F, 2.2F, 3.1F, 3.8F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5624F, 6.8365F, -1.7F, 0.0F, 0.0F, 0.7854F));

		legs.m_171599_("bone_r2", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(0.6271F, -3.3054F, -2.7F, 2.2F, 3.1F, 5.4F, new CubeDeformation(0.0F))
		.m_171514_(103, 90).m_171488_(-0.0235F, -1.7348F, -2.2F, 2.2F, 3.1F, 4.4F, new CubeDeformation(0.0F))
		.m_171514_(111, 1).m_171488_(-0.8271F, 0.2054F, -1.9F, 2.2F, 3.1F, 3.8F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5624F, 6.8365F, -1.7F, 0.0F, 0.0F, -0.7854F));

		legs.m_171599_("bone_r3", CubeListBuilder.m_171558_().m_171514_(98, 56).m_171488_(-3.6F, -2.4F, -1.9F, 7.2F, 2.6F, 1.4F, new CubeDeformation(0.0F))
		.m_171514_(67, 18).m_171488_(-3.6F, -0.2F, -1.3F, 7.2F, 2.6F, 1.4F, new CubeDeformation(0.0F))
		.m_171514_(40, 107).m_171488_(-3.3F, 1.8F, -0.6F, 6.6F, 2.6F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.3F, -3.7F, -0.7854F, 0.0F, 0.0F));

		legs.m_171599_("bone_r4", CubeListBuilder.m_171558_().m_171514_(102, 31).m_171488_(-3.6F, -2.2F, -1.1F, 7.2F, 2.5F, 1.4F, new CubeDeformation(0.0F))
		.m_171514_(84, 12).m_171488_(-3.6F, 0.0F, -1.5F, 7.2F, 2.5F, 1.4F, new CubeDeformation(0.0F))
		.m_171514_(0, 9).m_171488_(-3.2F, 1.9F, -2.3F, 6.4F, 2.5F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.6636F, 1.0376F, 0.3927F, 0.0F, 0.0F));

		// Left and right legs sit at x = 2 and x = -2 below the "legs" pivot. Each leg box spans y
		// from 0 to 6.
		PartDefinition leftleg = legs.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(95, 69).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 6.0F, -2.0F));

		// The foot pivot is 6 below the leg pivot, the bottom of the leg box, so the foot follows
		// the leg.
		PartDefinition leftfoot = leftleg.m_171599_("leftfoot", CubeListBuilder.m_171558_().m_171514_(117, 40).m_171488_(-1.2F, 3.0F, 0.9F, 2.3F, 3.1F, 2.3F, new CubeDeformation(0.0F))
		.m_171514_(58, 93).m_171488_(-2.5F, -0.4F, -2.5F, 5.0F, 6.4F, 3.4F, new CubeDeformation(0.0F))
		.m_171514_(91, 24).m_171488_(-2.5F, 3.7F, -3.4F, 5.0F, 2.3F, 0.9F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 6.0F, 0.0F));

		leftfoot.m_171599_("cube_r46", CubeListBuilder.m_171558_().m_171514_(115, 93).m_171488_(0.0F, -0.6F, -0.65F, 4.0F, 1.7F, 1.5F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-2.0F, 4.9F, -3.65F, 0.3927F, 0.0F, 0.0F));

		leftfoot.m_171599_("cube_r47", CubeListBuilder.m_171558_().m_171514_(105, 37).m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 1.0F, 0.5F, 0.3927F, 0.0F, 0.0F));

		// This is the mirror of "leftleg" with x negated. The two foot chains must stay symmetric
		// for the walk to look even.
		PartDefinition rightleg = legs.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 6.0F, -2.0F));

		PartDefinition rightfoot = rightleg.m_171599_("rightfoot", CubeListBuilder.m_171558_().m_171514_(91, 15).m_171488_(-2.5F, -0.4F, -2.5F, 5.0F, 6.4F, 3.4F, new CubeDeformation(0.0F))
		.m_171514_(85, 96).m_171488_(-2.5F, 3.7F, -3.4F, 5.0F, 2.3F, 0.9F, new CubeDeformation(0.0F))
		.m_171514_(74, 22).m_171488_(-1.2F, 3.0F, 0.9F, 2.3F, 3.1F, 2.3F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 6.0F, 0.0F));

		rightfoot.m_171599_("cube_r48", CubeListBuilder.m_171558_().m_171514_(107, 15).m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 1.0F, 0.5F, 0.3927F, 0.0F, 0.0F));

		rightfoot.m_171599_("cube_r49", CubeListBuilder.m_171558_().m_171514_(116, 82).m_171488_(-4.0F, -0.6F, -0.65F, 4.0F, 1.7F, 1.5F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(2.0F, 4.9F, -3.65F, 0.3927F, 0.0F, 0.0F));

		// The two numbers give the texture size that every offset above indexes into. The largest
		// offsets used, such as (119, 0) or (110, 116), have to fit inside it along with their box
		// faces.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Runs once per frame before drawing. Every part is reset first, then the head and animations
	 * are written on top, so nothing left over from the previous frame adds up.
	 */
	@Override
	public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		// Every part under "Mob" goes through m_233569_ before any new pose is applied.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		// The head is aimed before the animations run, so an animation that also moves "head" is
		// applied after the look rotation.
		this.applyHeadRotation(pNetHeadYaw, pHeadPitch);
		// The walk animation is driven by the limb swing values rather than by age in ticks, so it
		// advances with movement and stands still when the mob does.
		this.m_267799_(ModAnimationDefinitions.WALK, pLimbSwing, pLimbSwingAmount, 1.0f, 1.5f);

		// Each call pairs one state held by the entity with one definition and advances it by age
		// in ticks at speed 1. The entity decides which states are running, and this model only
		// reads them. Any entity that is not an EricaEntity fails on this cast.
		this.m_233385_(((EricaEntity)pEntity).idleAnimationState, ModAnimationDefinitions.IDLE, pAgeInTicks, 1f);
		this.m_233385_(((EricaEntity)pEntity).spawnAnimationState, ModAnimationDefinitions.SPAWN, pAgeInTicks, 1f);
		this.m_233385_(((EricaEntity)pEntity).poseAnimationState, ModAnimationDefinitions.POSITION, pAgeInTicks, 1f);
		this.m_233385_(((EricaEntity)pEntity).attackAnimationState, ModAnimationDefinitions.ATTACK_1, pAgeInTicks, 1f);
		// The casting animation is the last of the six applied each frame.
		this.m_233385_(((EricaEntity)pEntity).spellCastAnimationState, ModAnimationDefinitions.SPELL_CAST, pAgeInTicks, 1f);
	}

	/**
	 * Both angles arrive in degrees and are limited before conversion. For example, a yaw of 50 is
	 * clamped to 30, which becomes about 0.5236 radians. A pitch of -40 is clamped to -25, about
	 * -0.4363 radians.
	 */
	private void applyHeadRotation(float pNetHeadYaw,  float pHeadPitch) {
		// Yaw is limited to a range symmetric around zero. Pitch has a wider limit in one
		// direction (45) than the other (-25).
		pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30.0F, 30.0f);
		pHeadPitch = Mth.m_14036_(pHeadPitch, -25.0F, 45.0F);

		// Yaw goes into f_104204_ and pitch into f_104203_ of "head". Both values are assigned
		// directly rather than added, so the clamped angle is the whole look rotation for the
		// frame.
		this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
		this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
	}

	/**
	 * The light, overlay and colour arguments are passed straight through to the "Mob" subtree
	 * unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay,
							   float red, float green, float blue, float alpha) {

		// Blending is switched on with the default function just for this draw, so partly
		// transparent texels blend with what is already drawn behind them.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		erica.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);
		// Blending is left off after the draw whatever its state was before, so anything drawn
		// next starts without blending.
		RenderSystem.disableBlend();
	}

	/**
	 * Returns "Mob" rather than the mesh root. The reset in m_6973_ and any animation that works
	 * from the root therefore start at "Mob".
	 */
	@Override
	public ModelPart m_142109_() {
		return erica;
	}

}
