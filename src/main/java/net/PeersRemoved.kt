package net

/** The peers dropped from the mesh, by id: the learned node addresses of theirs go too (LambdaDispatch kind 4). */
data class PeersRemoved(
    @JvmField val peerIds: List<String>,
)
